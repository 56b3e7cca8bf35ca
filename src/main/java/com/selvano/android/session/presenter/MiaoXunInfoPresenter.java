package com.selvano.android.session.presenter;

import com.android.baselib.util.ToastUtil;
import com.android.volley.VolleyError;
import com.selvano.android.http.IwjwRespListener;
import com.selvano.android.http.ServiceSender;
import com.selvano.android.session.MiaoXunActivity;
import com.selvano.android.session.bean.MiaoXunRequest;
import com.selvano.android.session.bean.MiaoXunResponse;
import com.selvano.android.util.DateUtil;

public class MiaoXunInfoPresenter {

    private MiaoXunActivity activity;

    private String dateFrom;

    private String dateTo;
    int pageSize=10;
    /** Empty spans answered in a row since the last span with news. */
    private int emptySpans;

    /**
     * The first window runs from pageSize (10) days ago up to today.
     */
    public MiaoXunInfoPresenter(MiaoXunActivity activity) {
        dateFrom = DateUtil.getInstance().getDateDaysAgo(pageSize);
        dateTo = DateUtil.getInstance().getCurrentDate();
        this.activity = activity;
    }

    /**
     * Each successful reply moves the window to the span just before the reply's from_date, so
     * repeated calls page backwards in time.
     */
    public void requestData() {

        MiaoXunRequest request = new MiaoXunRequest();
        request.setDate_from(dateFrom);
        request.setDate_to(dateTo);
        ServiceSender.sendWithContext(activity,request, new IwjwRespListener<MiaoXunResponse>(){
            @Override
            public void onJsonSuccess(MiaoXunResponse response) {
                    // An empty reply moves the window back and requests again at once without
                    // touching the view, for up to 6 empty spans in a row (about two months); past
                    // them each pull asks for one older span, so a server with nothing older is
                    // not asked forever.
                    if (response.getMiaoxun_data().size()==0){
                        pageSize+=10;
                        dateTo = DateUtil.getInstance().getDateMinusDays(response.getFrom_date(),1);
                        dateFrom = DateUtil.getInstance().getDateMinusDays(dateTo,10);
                        if (++emptySpans < 6) {
                            requestData();
                        }
                    }else {
                        emptySpans = 0;
                        activity.setData(response.getMiaoxun_data());
                        pageSize+=10;
                        // With a reply from_date of day D, the next window is D-11 through D-1.
                        dateTo = DateUtil.getInstance().getDateMinusDays(response.getFrom_date(),1);
                        dateFrom = DateUtil.getInstance().getDateMinusDays(dateTo,10);
                    }

            }

            @Override
            public void onErrorResponse(VolleyError error) {
                super.onErrorResponse(error);
            }

            @Override
            public void onFailInfo(String msg) {
                // The content view comes back before the message toast, so the loader does not
                // stay up over the error.
                super.onFailInfo(msg);
                activity.showContentView();
                ToastUtil.show(activity,msg);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                activity.showContentView();
            }

            @Override
            public void onStart() {
                super.onStart();
                activity.showLoadView();
            }
        });
    }




}
