/*
 * Carries the input for a query keyed by app and request flow number, checked only when a Bean
 * Validation validator runs.
 */
package cn.norvilix.paycenter.interf.dto.query;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import javax.validation.constraints.NotNull;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@ApiModel
public class QueryMethodReq {

    @ApiModelProperty(value = "appId", required = true)
    @NotNull(message = "appId不能为空")
    private String appId;

    @ApiModelProperty(value = "请求流水号", required = true)
    @NotNull(message = "reqFlowNo不能为空")
    private String reqFlowNo;
}
