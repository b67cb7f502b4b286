/*
 * Feign client contract for single and batch payout calls. Each call POSTs a DrawMethodReq as JSON
 * and decodes a DrawMethodResp.
 */
package cn.norvilix.paycenter.interf;

import cn.norvilix.paycenter.interf.dto.draw.DrawMethodReq;
import cn.norvilix.paycenter.interf.dto.draw.DrawMethodResp;

import feign.Headers;
import feign.RequestLine;

/**
 * The payload type is the same for both calls, so on the client side only the endpoint path tells
 * single from batch.
 */
public interface IDrawController {
 
	/**
	 * 单笔代付
	 * @param req
	 * @return
	 */
	@RequestLine("POST /paycenter/api/draw")
	@Headers({
		"Content-Type: application/json;charset=UTF-8"
		})
	DrawMethodResp draw(DrawMethodReq req);
	
	
	/**
	 * 批量代付
	 * @param req
	 * @return
	 */
	@RequestLine("POST /paycenter/api/batchdraw")
	@Headers({
		"Content-Type: application/json;charset=UTF-8"
		})
	DrawMethodResp batchDraw(DrawMethodReq req);
	
}
