/*
 * Carries the input for a historical transaction query: an app, a company account and a date
 * range, checked only when a Bean Validation validator runs on it.
 */
package cn.norvilix.paycenter.interf.dto.query;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@ApiModel
@Builder
@Data
@NoArgsConstructor
@AllArgsConstructor
@ToString
public class QueryHistTransReq {

    @ApiModelProperty(value = "appId", required = true)
    @NotNull(message = "appId不能为空")
    String appId;

    @ApiModelProperty(value = "企业账号", required = true)
    @NotNull(message = "compAccountNo不能为空")
    String compAccountNo;

    @ApiModelProperty(value = "开始日期", required = true)
    @NotNull(message = "beginDate不能为空")
    @Size(min = 8, max = 8, message = "开始日期为长度8位")
    String beginDate;

    @ApiModelProperty(value = "结束日期", required = true)
    @NotNull(message = "endDate不能为空")
    @Size(min = 8, max = 8, message = "结束日期为长度8位")
    String endDate;
}
