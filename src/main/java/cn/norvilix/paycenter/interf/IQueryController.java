/*
 * Feign client contract for the query calls under /paycenter/api/query: pay and payout status,
 * account balance, and account history transactions. Each POSTs its request as JSON and decodes a
 * typed response.
 */
package cn.norvilix.paycenter.interf;

import cn.norvilix.paycenter.interf.dto.query.QueryBalanceReq;
import cn.norvilix.paycenter.interf.dto.query.QueryBalanceResp;
import cn.norvilix.paycenter.interf.dto.query.QueryHistTransReq;
import cn.norvilix.paycenter.interf.dto.query.QueryHistTransResp;
import cn.norvilix.paycenter.interf.dto.query.QueryMethodReq;
import cn.norvilix.paycenter.interf.dto.query.QueryMethodResp;

import feign.Headers;
import feign.RequestLine;

/**
 * pay and draw share QueryMethodReq and QueryMethodResp, so only the path picks which kind of
 * record is queried. balance and histTrans each have their own request and response types.
 */
public interface IQueryController {
 

	/**
	 * 充值查询
	 * @param req
	 * @return
	 */
	@RequestLine("POST /paycenter/api/query/pay")
	@Headers({
		"Content-Type: application/json;charset=UTF-8"
		})
	QueryMethodResp pay(QueryMethodReq req);
	
	/**
	 * 代付查询
	 * @param req
	 * @return
	 */
	@RequestLine("POST /paycenter/api/query/draw")
	@Headers({
		"Content-Type: application/json;charset=UTF-8"
		})
	QueryMethodResp draw(QueryMethodReq req);

	
	/**
	 * 资金账户余额查询
	 * @param req
	 * @return
	 */
	@RequestLine("POST /paycenter/api/query/balance")
	@Headers({
		"Content-Type: application/json;charset=UTF-8"
		})
	QueryBalanceResp balance(QueryBalanceReq req);
	
	
	/**
	 * 资金账户历史流水查询
	 * @param req
	 * @return
	 */
	@RequestLine("POST /paycenter/api/query/histTrans")
	@Headers({
		"Content-Type: application/json;charset=UTF-8"
		})
	QueryHistTransResp histTrans(QueryHistTransReq req);
	
}
