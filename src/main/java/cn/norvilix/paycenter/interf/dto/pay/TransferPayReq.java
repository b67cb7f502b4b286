/*
 * Carries the input of a transfer payment request as a Lombok data class with accessors, a builder
 * and both constructors. The Bean Validation annotations on each field only take effect when a
 * validator checks the object.
 */
package cn.norvilix.paycenter.interf.dto.pay;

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
 * 转账支付接口入参
 */
@ApiModel
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class TransferPayReq {

    @ApiModelProperty(value = "appId", required = true)
    @NotNull(message = "appId不能为空")
    @Size(max = 30, message = "appId长度不能超过30")
    private String appId;

    @ApiModelProperty(value = "请求流水号", required = true)
    @NotNull(message = "reqFlowNo不能为空")
    @Size(max = 32, message = "reqFlowNo长度不能超过32")
    private String reqFlowNo;

    @ApiModelProperty(value = "转出账号", required = true)
    @NotNull(message = "outAccountNo不能为空")
    @Size(min = 1, max = 30, message = "outAccountNo长度大于0且不能超过30")
    private String outAccountNo;

    @ApiModelProperty(value = "转入账户", required = true)
    @NotNull(message = "inAccountNo不能为空")
    @Size(min = 1, max = 30, message = "inAccountNo长度大于0且不能超过30")
    private String inAccountNo;

    @ApiModelProperty(value = "交易金额", required = true)
    @NotNull(message = "amount不能为空")
    @Pattern(regexp = "[0-9]+", message = "amount格式不正确")
    private String amount;

    @ApiModelProperty(value = "资金用途")
    private String remark;
}
