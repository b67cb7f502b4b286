/*
 * Holds one reconciliation detail record; Lombok generates accessors, a builder and both
 * constructors, and no field is checked or parsed here.
 */
package cn.norvilix.paycenter.interf.dto.fintechPortal;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 对账业务详情
 */
@Builder
@Data
@AllArgsConstructor
@NoArgsConstructor
public class ReconBizDetailDto {

    private Long id;
    private String appId;

    /*对账流水号*/
    private String reconcileFlowNo;
    private String type;

    /*商家账户流水号*/
    private String compAccountNo;

    /*请求流水号*/
    private String reqFlowNo;

    /*清算日期*/
    private String settleDt;

    /*银行卡号*/
    private String bankCardNo;

    private String certNo;
    private String custName;
    /**
     * Amount stays a string, so numeric format and scale rest with callers.
     */
    private String amount;

    /*对账状态*/
    private String status;
    private String flag;
}
