/*
 * Summarises one reconciliation run for an app: its flow number, apply date, status, and counts of
 * detail lines and error lines.
 */
package cn.norvilix.paycenter.interf.dto.fintechPortal;

import lombok.Data;

/**
 * 对账业务汇总
 */
@Data
public class ReconBizSummaryDto {

    private Long id;
    private String appId;

    /*对账流水号*/
    private String reconcileFlowNo;

    /*对账申请日期*/
    private String applyDt;

    /*对账状态*/
    private String status;

    /*明细笔数*/
    private Integer totalCount;

    /*差错笔数*/
    private Integer errorCount;
}
