package cn.norvilix.paycenter.interf.dto.test;

import io.swagger.annotations.ApiModel;
import lombok.Data;

/**
 * 接口测试请求
 */
@Data
@ApiModel
public class TestMethodReq {

}
