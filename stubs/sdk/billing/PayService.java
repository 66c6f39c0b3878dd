/*
 * Stand-in for the payment apps behind the pay page (Alipay, WeChat Pay): billing services that
 * can't be had here. Every payment comes back unpaid.
 */
package billing;

import android.content.Context;

public class PayService {

	/** Hands the server's payment order to the payment app; true only when it was paid. */
	public static boolean pay(Context context, String channel, String payInfo) {
		return false;
	}
}
