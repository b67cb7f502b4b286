/*
 * Feign client contract for quick-pay signing. signMessage posts a SignMsgDto and expects no body
 * back, while sign posts a ConfirmSignDto and decodes a SignMsgResp.
 */
package cn.norvilix.paycenter.interf;

import cn.norvilix.paycenter.interf.dto.sign.ConfirmSignDto;
import cn.norvilix.paycenter.interf.dto.sign.SignMsgDto;
import cn.norvilix.paycenter.interf.dto.sign.SignMsgResp;

import feign.Headers;
import feign.RequestLine;

/**
 * Because signMessage returns void, Feign discards any response body, but failures still surface
 * as exceptions through the error decoder.
 */
public interface ISignController {
 

	/**
	 * 验证码
	 * @param req
	 * @return
	 */
	@RequestLine("POST /paycenter/api/signMsg")
	@Headers({
		"Content-Type: application/json;charset=UTF-8"
		})
	void signMessage(SignMsgDto req);
	
	/**
	 * 快捷签约
	 * @param req
	 * @return
	 */
	@RequestLine("POST /paycenter/api/sign")
	@Headers({
		"Content-Type: application/json;charset=UTF-8"
		})
	SignMsgResp sign(ConfirmSignDto req);
}
