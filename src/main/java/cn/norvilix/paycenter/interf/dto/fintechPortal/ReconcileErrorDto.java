package cn.norvilix.paycenter.interf.dto.fintechPortal;

import lombok.Data;

/**
 * 对账差错
 */
@Data
public class ReconcileErrorDto {

    private Long id;
    /*差错流水号*/
    private String flowNo;
    /*对账流水号*/
    private String reconcileFlowNo;
    private String appId;
    /*pay 充值 / draw 代付*/
    private String type;
    private String compAccountNo;
    /*请求流水号*/
    private String reqFlowNo;
    private String amount;
    /*差错状态 0待处理 1已处理 2待重新轮询 3已驳回*/
    private String status;
}
