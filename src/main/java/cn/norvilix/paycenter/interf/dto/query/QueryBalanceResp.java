/*
 * Carries the result of a balance query: a status with its description, the account's number and
 * name, and balance figures as strings, built through the Lombok builder or constructors.
 */
package cn.norvilix.paycenter.interf.dto.query;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@ApiModel
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class QueryBalanceResp {

    @ApiModelProperty(value = "状态")
    private String status;

    @ApiModelProperty(value = "状态说明")
    private String statusInfo;

    @ApiModelProperty(value = "账号")
    private String accountNo;

    @ApiModelProperty(value = "账户户名")
    private String accountName;

    /**
     * Amounts are Strings, so callers must parse them before doing arithmetic.
     */
    @ApiModelProperty(value = "可用余额(元)")
    private String balance;

    @ApiModelProperty(value = "账面余额(元)")
    private String totalAmount;

    @ApiModelProperty(value = "昨日余额")
    private String yesterdayBalance;
}
