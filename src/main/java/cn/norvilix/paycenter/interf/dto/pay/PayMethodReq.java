/*
 * Carries a pay request's inputs into the pay center. Bean Validation constraints reject the
 * request before processing when a required field is null, a string runs past its limit, or the
 * amount holds anything but digits. Lombok supplies accessors, both constructors and a builder.
 * The Swagger annotations only describe the fields in the API docs.
 */
package cn.norvilix.paycenter.interf.dto.pay;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Map;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Pattern;
import javax.validation.constraints.Size;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder
@ApiModel
public class PayMethodReq {

    @ApiModelProperty(value = "appId", required = true)
    @NotNull(message = "appId不能为空")
    @Size(max = 30, message = "appId长度不能超过30")
    private String appId;

    @ApiModelProperty(value = "请求流水号", required = true)
    @NotNull(message = "reqFlowNo不能为空")
    @Size(max = 32, message = "reqFlowNo长度不能超过32")
    private String reqFlowNo;

    @ApiModelProperty(value = "企业账号", required = true)
    @NotNull(message = "compAccountNo不能为空")
    @Size(max = 30, message = "compAccountNo长度不能超过30")
    private String compAccountNo;


    @ApiModelProperty(value = "客户姓名", required = true)
    @NotNull(message = "custName不能为空")
    @Size(max = 30, message = "custName长度不能超过30")
    private String custName;

    @ApiModelProperty(value = "证件类型")
    @Size(max = 3, message = "certType长度不能超过3")
    private String certType;

    @ApiModelProperty(value = "证件号码")
    @Size(max = 30, message = "certNo长度不能超过30")
    private String certNo;

    @ApiModelProperty(value = "银行卡号", required = true)
    @NotNull(message = "bankCardNo不能为空")
    @Size(max = 30, message = "bankCardNo长度不能超过30")
    private String bankCardNo;

    @ApiModelProperty(value = "手机号码")
    @Size(max = 20, message = "phoneNo长度不能超过20")
    private String phoneNo;

    /**
     * The pattern must match the whole string, so "1050" passes while "10.50" or "-5" fails with
     * the amount format message.
     */
    @ApiModelProperty(value = "交易金额", required = true)
    @NotNull(message = "amount不能为空")
    @Pattern(regexp = "[0-9]*", message = "amount格式不正确")
    private String amount;

    /**
     * No constraints apply from here down, so these fields accept null and any length.
     */
    @ApiModelProperty(value = "银行行号")
    private String bankCode;

    @ApiModelProperty(value = "开户行名称")
    private String bankName;

    @ApiModelProperty(value = "资金用途")
    private String remark;

    /**
     * Raw Map type, so entries carry no declared key or value type and nothing checks them.
     */
    @ApiModelProperty(value = "附加域")
    private Map addition;

}
