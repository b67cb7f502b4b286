/*
 * Holds one bank transaction record returned by a historical transaction query, as a Lombok data
 * object with builder, constructors, accessors and toString.
 */
package cn.norvilix.paycenter.interf.dto.query;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

@ApiModel
@Builder
@Data
@NoArgsConstructor
@AllArgsConstructor
@ToString
public class QueryHistTransDetailResp {

    @ApiModelProperty("银行流水时间")
    String waterTime;

    @ApiModelProperty("银行流水号")
    String hostFlw; //主机流水号

    /**
     * Per its annotation, 2 marks a payout and 1 a collection; being Integer, it may also be null.
     */
    @ApiModelProperty("2代付/1代扣标志位")
    Integer tradeType; //交易标志

    @ApiModelProperty("交易金额")
    String tradeAmount;

    @ApiModelProperty("银行账号")
    String acctNo;

    @ApiModelProperty("对方支付联行号")
    String oppBankNo;

    @ApiModelProperty("对方开户行名称")
    String oppBranchName;

    @ApiModelProperty("对方账户号")
    String oppAcctNo;

    @ApiModelProperty("对方账户名")
    String oppAcctName;

    @ApiModelProperty("备注")
    String remark;
}
