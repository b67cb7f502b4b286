package cn.norvilix.paycenter.interf.dto.fintechPortal;

import lombok.Data;

import java.util.Date;

/**
 * 账户余额历史变动表 dto
 */
@Data
public class CompAccountHistBalanceDto {
    //历史流水id
    private Integer histTransId;
    //代付批次号
    private String flowNo;
    //账户号
    private String acctNo;
    //账户名称
    private String acctName;
    //代付前余额
    private String balance;
    //批次总金额
    private String totalAmount;
    //变动时间
    private Date createTime;
    //备注
    private String remark;
}
