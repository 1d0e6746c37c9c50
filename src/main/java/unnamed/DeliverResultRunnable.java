/*
 * Passes a PostbackParams result to the RewardListener's listener when run; if that listener is
 * null at that moment, the result is dropped.
 */
package unnamed;

final class DeliverResultRunnable implements Runnable {

	private PostbackParams result;
    private RewardListener owner;
	
	DeliverResultRunnable(RewardListener owner, PostbackParams result) {
        this.owner = owner;
        this.result = result;
	}
	
	@Override
	public final void run() {
		if (owner.listener != null) {
            owner.listener.handleResult(result);
		}
	}
	
}
