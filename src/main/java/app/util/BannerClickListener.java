package app.util;

import com.youth.banner.listener.OnBannerListener;

import app.listeners.HomeDataCallback;

import java.util.List;

import stark.common.basic.base.BaseWebviewActivity;
import stark.common.bean.StkResBean;

/** A banner tap listener. Kind 8: target is the HomeDataCallback that filled the banner; a tapped item of list opens its page. */
public final class BannerClickListener implements OnBannerListener {
    public final int kind;
    public final Object target;
    public final List list;

    public BannerClickListener(int kind, Object target, List list) {
        this.kind = kind;
        this.target = target;
        this.list = list;
    }

    @Override
    public void OnBannerClick(Object data, int position) {
        if (kind == 8) {
            StkResBean bean = (StkResBean) list.get(position);
            BaseWebviewActivity.open(((HomeDataCallback) target).fragment.mContext, bean.getUrl(), bean.getName());
        }
    }
}
