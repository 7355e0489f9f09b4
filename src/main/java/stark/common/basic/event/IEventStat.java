package stark.common.basic.event;

/**
 * Callbacks of the ad events.
 */
public interface IEventStat {
    /** The ad is over; the action it gated may go on. */
    interface IStatEventCallback {
        void onStatOKCb();
    }

    interface IStatEventRewardCallback extends IStatEventCallback {
        void onStatRewardCb(int amount);
    }
}
