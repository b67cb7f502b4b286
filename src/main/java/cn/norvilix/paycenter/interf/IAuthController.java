/*
 * Feign client contract for payment-center transaction authorization. Each call POSTs an
 * AuthMethodReq as a JSON body and decodes the reply into an AuthMethodResp.
 */
package cn.norvilix.paycenter.interf;

import cn.norvilix.paycenter.interf.dto.auth.AuthMethodReq;
import cn.norvilix.paycenter.interf.dto.auth.AuthMethodResp;

import feign.Headers;
import feign.RequestLine;

/**
 * Both calls use the same request and response types, so only the path decides which endpoint is
 * hit.
 */
public interface IAuthController {
 
	/**
	 * 交易授权
	 * @param req
	 * @return
	 */
	@RequestLine("POST /paycenter/api/authentication")
	@Headers({
		"Content-Type: application/json;charset=UTF-8"
		})
	AuthMethodResp authentication(AuthMethodReq req);
	
	/**
	 * 新版交易授权
	 * @param req
	 * @return
	 */
	@RequestLine("POST /paycenter/api/authenticationNew")
	@Headers({
		"Content-Type: application/json;charset=UTF-8"
		})
	AuthMethodResp authenticationNew(AuthMethodReq req);
}
