/*
 * Returns an authentication outcome as two plain strings, a pass flag and a failure reason.
 */
package cn.norvilix.paycenter.interf.dto.auth;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 鉴权结果
 */
@AllArgsConstructor
@NoArgsConstructor
@Builder
@Data
@ApiModel
public class AuthMethodResp {
    /**
     * Y and N are only documented here; nothing enforces them.
     */
    @ApiModelProperty(value = "鉴权是否通过,Y通过N不通过")
    private String isPass;
    @ApiModelProperty(value = "失败原因")
    private String errorMsg;

}
