package cn.norvilix.paycenter.interf.dto.transfer;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Pattern;
import javax.validation.constraints.Size;

/**
 * @Description: 子账号内部划账请求DTO
 */
@ApiModel
@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class SubAccountTransferReq {

    /**
     * 请求流水号
     */
    @ApiModelProperty(value = "请求流水号", required = true)
    @NotNull(message = "reqFlowNo不能为空")
    @Size(min=1, max = 32, message = "reqFlowNo长度须大于0且不能超过32")
    private String reqFlowNo;

    /**
     * appId
     */
    @ApiModelProperty(value = "appId", required = true)
    @NotNull(message = "appId不能为空")
    @Size(min=1, max = 30, message = "appId长度须大于0且不能超过30")
    private String appId;

    /**
     * 交易金额，不能为负数
     */
    @ApiModelProperty(value = "交易金额", required = true)
    @NotNull(message = "amount不能为空")
    @Pattern(regexp="[0-9]+", message = "amount格式不正确")
    private String amount;

    /**
     * 付款子账号
     */
    @ApiModelProperty(value = "付款子账号", required = true)
    @NotNull(message = "outSubAccountNo不能为空")
    @Size(min=1, max = 30, message = "outSubAccountNo长度须大于0且不能超过30")
    private String outSubAccountNo;

    /**
     * 收款子账号
     */
    @ApiModelProperty(value = "收款子账号", required = true)
    @NotNull(message = "inSubAccountNo不能为空")
    @Size(min=1, max = 30, message = "inSubAccountNo长度须大于0且不能超过30")
    private String inSubAccountNo;

    /**
     * 转账附言
     */
    @ApiModelProperty(value = "转账附言", required = true)
    @NotNull(message = "useEx不能为空")
    @Size(min=1, max = 70, message = "useEx长度须大于0且不能超过70")
    private String useEx;

}
