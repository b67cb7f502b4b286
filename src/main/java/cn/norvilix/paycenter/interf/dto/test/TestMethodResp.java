/*
 * Answers the test endpoint with a status and its explanation.
 */
package cn.norvilix.paycenter.interf.dto.test;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 接口测试结果
 */
@AllArgsConstructor
@NoArgsConstructor
@Builder
@Data
@ApiModel
public class TestMethodResp {

    /**
     * The baffle test expects "0" while failure is forced and "1" once the baffle is cleared.
     */
    @ApiModelProperty(value = "状态")
    private String status;

    @ApiModelProperty(value = "状态说明")
    private String statusInfo;
}
