/*
 * When run, calls postbackSuccess on the owning RequestHandler's handler.
 */
package unnamed;

final class SuccessRunnable implements Runnable {

    private RequestHandler owner;
	
	SuccessRunnable(RequestHandler owner) {
        this.owner = owner;
	}
	
	@Override
	public final void run() {
        owner.handler.postbackSuccess();
	}
	
}
