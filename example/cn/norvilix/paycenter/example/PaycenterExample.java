package cn.norvilix.paycenter.example;

import cn.norvilix.paycenter.interf.IPayController;
import cn.norvilix.paycenter.interf.IQueryController;
import cn.norvilix.paycenter.interf.dto.pay.PayMethodReq;
import cn.norvilix.paycenter.interf.dto.query.QueryBalanceReq;
import cn.norvilix.paycenter.interf.dto.query.QueryMethodReq;

import feign.Feign;
import feign.codec.Decoder;
import feign.codec.StringDecoder;
import feign.jackson.JacksonDecoder;
import feign.jackson.JacksonEncoder;

/**
 * Example caller of the paycenter clients: builds them against the address in the system property
 * paycenter.url (by default the stand-in paycenter's, http://127.0.0.1:8765), pays, asks for the
 * order's status and the account's balance, and prints what comes back.
 */
public class PaycenterExample {

	/** A client of the paycenter: JSON in and out, a String result read as plain text. */
	public static <T> T client(Class<T> type, String url) {
		Decoder json = new JacksonDecoder();
		Decoder text = new StringDecoder();
		return Feign.builder()
				.encoder(new JacksonEncoder())
				.decoder((response, resultType) -> resultType == String.class
						? text.decode(response, resultType) : json.decode(response, resultType))
				.target(type, url);
	}

	public static void main(String[] args) {
		String url = System.getProperty("paycenter.url", "http://127.0.0.1:8765");
		IPayController pay = client(IPayController.class, url);
		IQueryController query = client(IQueryController.class, url);
		String reqFlowNo = "EX" + System.currentTimeMillis();
		System.out.println("pay: " + pay.pay(PayMethodReq.builder().appId("demo-app").reqFlowNo(reqFlowNo)
				.compAccountNo("6222000000001").custName("张三").bankCardNo("6217000011112222").amount("100").build()));
		System.out.println("status: " + query.pay(QueryMethodReq.builder().appId("demo-app").reqFlowNo(reqFlowNo).build()));
		System.out.println("balance: " + query.balance(QueryBalanceReq.builder().appId("demo-app").compAccountNo("6222000000001").build()));
	}
}
