/*
 * Mutable holder for a postback's url, code, delay and display text fields.
 */
package unnamed;

public final class PostbackParams {
	public String url;
	public int code;
	public long delay;
	public String title;
	public String message;
	public String label;
	public String tag;
	public String detail;
}
