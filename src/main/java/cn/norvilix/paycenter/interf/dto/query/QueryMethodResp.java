/*
 * Holds the result of a payment query as plain strings: a status and its explanation, the request,
 * payment-institution and bank serial numbers, and a settlement date. Lombok generates the
 * builder, both constructors, the accessors and toString.
 */
package cn.norvilix.paycenter.interf.dto.query;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.ToString;

@ApiModel
@Getter
@AllArgsConstructor
@NoArgsConstructor
@ToString
@Data
@Builder
public class QueryMethodResp {

    @ApiModelProperty(value = "状态")
    private String status;

    @ApiModelProperty(value = "状态说明")
    private String statusInfo;

    @ApiModelProperty(value = "流水号")
    private String flowNo;

    @ApiModelProperty(value = "支付机构流水号")
    private String payFlowNo;

    /**
     * Lombok names the accessors after the field as written, so they are getBank_flowNo and
     * setBank_flowNo.
     */
    @ApiModelProperty(value = "银行业务流水号")
    private String  bank_flowNo;

    @ApiModelProperty(value = "清算日期")
    private String settleDay;

}
