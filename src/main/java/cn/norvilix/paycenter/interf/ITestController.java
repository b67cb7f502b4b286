/*
 * Plain interface with no Feign annotations. It declares a test call, a setter taking a Boolean
 * flag and an Integer value, and a clear call.
 */
package cn.norvilix.paycenter.interf;

import cn.norvilix.paycenter.interf.dto.test.TestMethodReq;
import cn.norvilix.paycenter.interf.dto.test.TestMethodResp;

/**
 * 测试系统各接口服务
 *
 */
public interface ITestController {
	
    TestMethodResp testMethod(TestMethodReq req);
    
    String setTestBaffleValue(Boolean entity, Integer testBaffleValue);
    
    String clearBaffleValue();
          
}
