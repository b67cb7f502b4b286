/*
 * Asks for a quick-pay signing SMS code for a customer's identity and bank card. Every field but
 * phoneNo must be present, and each field has a maximum length; bean validation checks both before
 * the request is handled.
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
 * 快捷签约验证码请求
 */
@AllArgsConstructor
@NoArgsConstructor
@Builder
@Data
@ApiModel
public class SignMsgDto {

    @ApiModelProperty(value = "请求流水号", required = true)
    @NotNull(message = "reqFlowNo不能为空")
    @Size(max = 32, message = "reqFlowNo长度不能超过32")
    private String reqFlowNo;

    @ApiModelProperty(value = "appId", required = true)
    @NotNull(message = "appId不能为空")
    @Size(max = 30, message = "appId长度不能超过30")
    private String appId;

    @ApiModelProperty(value = "客户姓名", required = true)
    @NotNull(message = "custName不能为空")
    @Size(max = 30, message = "custName长度不能超过30")
    private String custName;

    /**
     * The allowed codes are only listed in the API description. Validation checks just presence
     * and a length of at most 3, so an unlisted code of three characters or fewer still passes.
     */
    @ApiModelProperty(value = "证件类型", required = true, allowableValues = "1,2,3,4,11,19,0,995,989")
    @NotNull(message = "certType不能为空")
    @Size(max = 3, message = "certType长度不能超过3")
    private String certType;

    @ApiModelProperty(value = "证件号码", required = true)
    @NotNull(message = "certNo不能为空")
    @Size(max = 30, message = "certNo长度不能超过30")
    private String certNo;

    @ApiModelProperty(value = "银行卡号", required = true)
    @NotNull(message = "bankCardNo不能为空")
    @Size(max = 30, message = "bankCardNo长度不能超过30")
    private String bankCardNo;

    /**
     * Optional. The signing test finds the SMS code printed next to this number.
     */
    @ApiModelProperty(value = "手机号码")
    @Size(max = 20, message = "phoneNo长度不能超过20")
    private String phoneNo;
}
