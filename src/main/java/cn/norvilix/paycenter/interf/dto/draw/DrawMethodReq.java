/*
 * Carries a withdrawal request: the caller's flow number, app and company account, amount, target
 * bank card and customer details. Lombok generates the accessors, a builder and both constructors.
 * The javax.validation constraints take effect only when a validator checks the object, such as a
 * controller parameter marked for validation.
 */
package cn.norvilix.paycenter.interf.dto.draw;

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

/**
 * @description:提现接口
 */
@Builder
@Data //生成setter getter
@NoArgsConstructor
@AllArgsConstructor
@ApiModel
public class DrawMethodReq {
	/**
	 * Required and at most 32 characters; the other size limits below also count characters, not
	 * bytes.
	 */
	@ApiModelProperty(value = "请求流水号", required = true)
    @NotNull(message = "reqFlowNo不能为空")
    @Size(max = 32, message = "reqFlowNo长度不能超过32")
    private String reqFlowNo;
	
	@ApiModelProperty(value = "appId", required = true)
    @NotNull(message = "appId不能为空")
    @Size(max = 30, message = "appId长度不能超过30")
	private String appId;
	
	@ApiModelProperty(value = "企业账号", required = true)
    @NotNull(message = "compAccountNo不能为空")
    @Size(max = 30, message = "compAccountNo长度不能超过30")
	private String compAccountNo;
	
	/**
	 * The pattern must match the whole value, so only digits are accepted: "1050" passes, while
	 * "10.50" and "-5" fail. The string is not converted to a number here.
	 */
	@ApiModelProperty(value = "交易金额", required = true)
    @NotNull(message = "amount不能为空")
    @Pattern(regexp ="[0-9]*", message = "amount格式不正确")
	private String amount;
	
	@ApiModelProperty(value = "银行卡号", required = true)
    @NotNull(message = "bankCardNo不能为空")
    @Size(max = 30, message = "bankCardNo长度不能超过30")
	private String bankCardNo;
	
	@ApiModelProperty("银行行号")
	private String bankCode;
	
	@ApiModelProperty("开户行名称")
	private String bankName;
	
	@ApiModelProperty(value = "证件号码", required = true)
    @Size(max = 30, message = "certNo长度不能超过30")
	private String certNo;
	
	@ApiModelProperty(value = "证件类型", required = true, allowableValues = "1,2,3,4,11,19,0,995,989")
    @Size(max = 3, message = "certType长度不能超过3")
	private String certType;
	
	@ApiModelProperty(value = "客户姓名", required = true)
    @NotNull(message = "custName不能为空")
    @Size(max = 30, message = "custName长度不能超过30")
	private String custName;
	
	@ApiModelProperty(value = "手机号码", required = true)
    @NotNull(message = "phoneNo不能为空")
    @Size(max = 20, message = "phoneNo长度不能超过20")
	private String phoneNo;
	
	@ApiModelProperty("资金用途")
	private String remark;
	/**
	 * A raw Map with no type parameters or constraints, so entries of any key and value type are
	 * accepted without validation.
	 */
	@ApiModelProperty("附加域")
    private Map addition; //map类型的自己指定

}
