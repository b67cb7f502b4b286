/*
 * Returns the outcome of a withdrawal as plain strings: the status and its description, flow
 * numbers from each party, and the settlement day. Lombok supplies the accessors and builder.
 */
package cn.norvilix.paycenter.interf.dto.draw;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Builder
@Data //生成setter getter
@NoArgsConstructor
@AllArgsConstructor
@ApiModel
public class DrawMethodResp {

	@ApiModelProperty("状态")
	private String status;
	
	@ApiModelProperty("状态说明")
	private String statusInfo;
	
	@ApiModelProperty("流水号")
	private String flowNo;
	
	@ApiModelProperty("支付机构流水号")
	private String payFlowNo;
	
	/**
	 * Lombok names the accessors getBank_flowNo and setBank_flowNo, keeping the underscore.
	 */
	@ApiModelProperty("银行业务流水号")
	private String bank_flowNo;
	
	@ApiModelProperty("清算日期")
	private String settleDay;
	
}
