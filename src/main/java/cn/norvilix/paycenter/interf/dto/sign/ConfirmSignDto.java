/*
 * Confirms a quick-pay signing by sending back the SMS code for the request flow number that asked
 * for it. Bean validation refuses a request with a field missing or with an overlong reqFlowNo or
 * appId.
 */
package cn.norvilix.paycenter.interf.dto.sign;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

/**
 * 快捷签约确认
 */
@AllArgsConstructor
@NoArgsConstructor
@Builder
@Data
@ApiModel
public class ConfirmSignDto {

    @ApiModelProperty(value = "请求流水号", required = true)
    @NotNull(message = "reqFlowNo不能为空")
    @Size(max = 32, message = "reqFlowNo长度不能超过32")
    private String reqFlowNo;

    @ApiModelProperty(value = "appId", required = true)
    @NotNull(message = "appId不能为空")
    @Size(max = 30, message = "appId长度不能超过30")
    private String appId;

    /**
     * Only checked for presence; neither its length nor its format is constrained here.
     */
    @ApiModelProperty(value = "短信验证码", required = true)
    @NotNull(message = "verifyCode不能为空")
    private String verifyCode;
}
