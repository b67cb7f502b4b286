package cn.norvilix.paycenter.interf.dto.transfer;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * @Description: 子账号内部划账返回数据
 */
@ApiModel
@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class SubAccountTransferResp {

    /**
     * 状态
     */
    @ApiModelProperty("状态")
    private String status;

    /**
     * 银行业务流水号
     */
    @ApiModelProperty("银行业务流水号")
    private String bankflowNo;

    /**
     * 付款子账号余额
     */
    @ApiModelProperty("付款子账号余额")
    private String outSubAccBalance;

    /**
     * 收款子账号余额
     */
    @ApiModelProperty("收款子账号余额")
    private String inSubAccBalance;

    /**
     * 备注
     */
    @ApiModelProperty("备注")
    private String remark;
}
