/*
 * Holds the fields of one card authentication request, checked by Bean Validation and described
 * for Swagger; Lombok adds accessors, equals/hashCode, both constructors and a builder. Checks run
 * only where a caller triggers them, such as through an @Valid parameter. allowableValues on
 * certType only documents the codes, and the check itself enforces length alone. authElement must
 * match 3 or 4 as a whole string, so "34" fails. The builder sets authChannel to "pingan" when it
 * is left unset.
 */
package cn.norvilix.paycenter.interf.dto.auth;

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
 * 鉴权请求
 */
@AllArgsConstructor
@NoArgsConstructor
@Builder
@Data
@ApiModel
public class AuthMethodReq  {

    @ApiModelProperty(value = "请求流水号", required = true)
    @NotNull(message = "reqFlowNo不能为空")
    @Size(max = 32, message = "reqFlowNo长度不能超过32")
    private String reqFlowNo;

    /**
     * appId
     */
    @ApiModelProperty(value = "appId", required = true)
    @NotNull(message = "appId不能为空")
    @Size(max = 30, message = "appId长度不能超过30")
    private String appId;

    /**
     * 客户姓名
     */
    @ApiModelProperty(value = "客户姓名", required = true)
    @NotNull(message = "custName不能为空")
    @Size(max = 30, message = "custName长度不能超过30")
    private String custName;

    /**
     * 证件类型
     */
    @ApiModelProperty(value = "证件类型", required = true, allowableValues = "1,2,3,4,11,19,0,995,989")
    @NotNull(message = "certType不能为空")
    @Size(max = 3, message = "certType长度不能超过3")
    private String certType;

    /**
     * 证件号码
     */
    @ApiModelProperty(value = "证件号码", required = true)
    @NotNull(message = "certNo不能为空")
    @Size(max = 30, message = "certNo长度不能超过30")
    private String certNo;

    /**
     * 银行卡号
     */
    @ApiModelProperty(value = "银行卡号", required = true)
    @NotNull(message = "bankCardNo不能为空")
    @Size(max = 30, message = "bankCardNo长度不能超过30")
    private String bankCardNo;

    /**
     * 手机号码
     */
    @ApiModelProperty(value = "手机号码")
    @Size(max = 20, message = "phoneNo长度不能超过20")
    private String phoneNo;

    /**
     * 鉴权渠道
     */
    @ApiModelProperty(value = "鉴权渠道")
    @Builder.Default
    private String authChannel ="pingan";

    /**
     * 支付主体id
     */
    @ApiModelProperty(value = "支付主体id", required = true)
    @NotNull(message = "payOwnerId不能为空")
    @Size(max = 3, message = "payOwnerId长度不能超过3")
    private String payOwnerId;

    /**
     * 三要素/四要素鉴权标识
     */
    @ApiModelProperty(value = "3要素/4要素鉴权标识", required = true, allowableValues = "3,4")
    @NotNull(message = "authElement不能为空")
    @Pattern(regexp = "3|4", message = "authElement有效值为3或4")
    private String authElement;
}
