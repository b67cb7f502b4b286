/*
 * Holds a pay call's outcome as plain strings and carries no validation constraints. Lombok
 * generates accessors, both constructors and a builder.
 */
package cn.norvilix.paycenter.interf.dto.pay;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder
@ApiModel
public class PayMethodResp {

    @ApiModelProperty(value = "状态")
    private String status;

    @ApiModelProperty(value = "状态说明")
    private String statusInfo;

    @ApiModelProperty(value = "流水号")
    private String flowNo;

    @ApiModelProperty(value = "支付机构流水号")
    private String payFlowNo;

    /**
     * The underscore carries into Lombok's accessor names, getBank_flowNo and setBank_flowNo.
     */
    @ApiModelProperty(value = "银行业务流水号")
    private String bank_flowNo;

    @ApiModelProperty(value = "清算日期")
    private String settleDay;

}
