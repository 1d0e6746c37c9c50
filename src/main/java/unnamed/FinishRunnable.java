/*
 * When run, shows the unavailable message through the RewardListener's listener, or does nothing
 * if it is null.
 */
package unnamed;

final class FinishRunnable implements Runnable {

    private RewardListener owner;
	
	FinishRunnable(RewardListener owner) {
        this.owner = owner;
	}
	
	@Override
	public final void run() {
        if (owner.listener != null) {
            owner.listener.showUnavailable();
        }
	}
	
}
