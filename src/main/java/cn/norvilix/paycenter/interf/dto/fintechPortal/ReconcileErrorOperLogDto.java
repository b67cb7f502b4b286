/*
 * Holds one operation log entry for a reconciliation error; Lombok supplies accessors, a builder
 * and constructors, with no checks.
 */
package cn.norvilix.paycenter.interf.dto.fintechPortal;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * @description:差错日志Dto
 */
@Builder
@Data
@AllArgsConstructor
@NoArgsConstructor
public class ReconcileErrorOperLogDto {

    private Long id;
    private String flowNo;
    private String payFlowNo;
    private String channelId;
    private String operName;
    private String oriStatus;
    private String curStatus;
    private String remark;
    /**
     * Both timestamps are plain strings, so their format is set by whoever fills them.
     */
    private String createTime;
    private String updateTime;
    private String operType;

}
