package cn.norvilix.paycenter.interf.dto.fintechPortal;

import lombok.Data;

/**
 * 交易流水账单
 */
@Data
public class BillLogDto {
    private Long id;
    //交易流水号
    private String flowNo;
    //请求流水号
    private String reqFlowNo;
    private String appId;
    private String compAccountNo;
    private String amount;
    //交易状态 0：失败 1：成功
    private Integer status;
    //账单日期 yyyyMMdd
    private String billDate;
}
