/*
 * Feign client contract for quick pay and transfer pay calls. Each POSTs its request as JSON and
 * decodes a PayMethodResp.
 */
package cn.norvilix.paycenter.interf;

import cn.norvilix.paycenter.interf.dto.pay.PayMethodReq;
import cn.norvilix.paycenter.interf.dto.pay.PayMethodResp;
import cn.norvilix.paycenter.interf.dto.pay.TransferPayReq;

import feign.Headers;
import feign.RequestLine;

/**
 * The two calls take different request types but share PayMethodResp, so callers can handle both
 * results the same way.
 */
public interface IPayController {
 
	/**
	 * 快捷支付
	 * @param req
	 * @return
	 */
	@RequestLine("POST /paycenter/api/pay")
	@Headers({
		"Content-Type: application/json;charset=UTF-8"
		})
	PayMethodResp pay(PayMethodReq req);
	
	//fintech-creditLine激活会员自动下单
	@RequestLine("POST /paycenter/api/transferPay")
	@Headers({
		"Content-Type: application/json;charset=UTF-8"
		})
	PayMethodResp transferPay(TransferPayReq req);
}
