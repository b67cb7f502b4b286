/*
 * Answers an account history query with a status, its explanation and the list of detail lines.
 */
package cn.norvilix.paycenter.interf.dto.query;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;

@ApiModel
@Builder
@Data
@NoArgsConstructor
@AllArgsConstructor
public class QueryHistTransResp {

    @ApiModelProperty(value = "状态")
    private String status;

    @ApiModelProperty(value = "状态说明")
    private String statusInfo;

    /**
     * The history test reads tradeType and tradeAmount from these in the order the entries were
     * made; a range with no entries gives an empty list.
     */
    @ApiModelProperty(value = "历史流水明细")
    private List<QueryHistTransDetailResp> histTransDetails;
}
