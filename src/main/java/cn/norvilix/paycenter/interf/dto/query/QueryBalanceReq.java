/*
 * Holds the input of a balance query for one account, with Lombok accessors, a builder and
 * constructors.
 */
package cn.norvilix.paycenter.interf.dto.query;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import javax.validation.constraints.NotNull;

@ApiModel
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class QueryBalanceReq {

    @NotNull(message = "appId不能为空")
    @ApiModelProperty(value = "appId", required = true)
    private String appId;

    @NotNull(message = "compAccountNo不能为空")
    @ApiModelProperty(value = "账号", required = true)
    private String compAccountNo;

    @ApiModelProperty(value = "日终查询标志", required = true)
    private Boolean dayendFlag;
}
