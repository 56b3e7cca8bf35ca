/*
 * Models an audit-flow response: a supervisor flag, a supervisor list and a cc list of
 * PeopleItemEntity, and the bottom buttons, each with a code and a title. When parsed with Gson,
 * JSON keys match field names except where @SerializedName overrides them. The nested beans are
 * Serializable, so they can be carried through Java serialization.
 */
package com.selvano.android.mytreewarehouse.special.entity;

import com.google.gson.annotations.SerializedName;
import com.selvano.android.mytreewarehouse.bean.PeopleItemEntity;
import com.selvano.miaolib.http.Response;

import java.io.Serializable;
import java.util.List;

public class AuditFowGetEntity extends Response {
    /**
     * A primitive, so it reads false until something sets it.
     */
    private boolean is_supervisor;
    private SupervisorBean supervisor;
    private CcBean cc;
    private List<BottomButtonBean> bottom_button;




    public List<BottomButtonBean> getBottom_button() {
        return bottom_button;
    }

    public CcBean getCc() {
        return cc;
    }

    public SupervisorBean getSupervisor() {
        return supervisor;
    }

    public boolean isIs_supervisor() {
        return is_supervisor;
    }


    public void setBottom_button(List<BottomButtonBean> bottom_button) {
        this.bottom_button = bottom_button;
    }

    public void setCc(CcBean cc) {
        this.cc = cc;
    }

    public void setIs_supervisor(boolean is_supervisor) {
        this.is_supervisor = is_supervisor;
    }

    public void setSupervisor(SupervisorBean supervisor) {
        this.supervisor = supervisor;
    }

    /**
     * SupervisorBean and CcBean share one shape: a single list of people that stays null until
     * setList assigns it.
     */
    public static class SupervisorBean  implements Serializable{
        private List<PeopleItemEntity> list;

        public List<PeopleItemEntity> getList() {
            return list;
        }

        public void setList(List<PeopleItemEntity> list) {
            this.list = list;
        }
    }

    public static class CcBean  implements Serializable{
        private List<PeopleItemEntity> list;

        public List<PeopleItemEntity> getList() {
            return list;
        }

        public void setList(List<PeopleItemEntity> list) {
            this.list = list;
        }
    }

    public static class BottomButtonBean implements Serializable{
        /**
         * The JSON key "code" fills codeX, so callers read it through getCodeX rather than through
         * a getCode method.
         */
        @SerializedName("code")
        private String codeX;
        private String title;

        public String getCodeX() {
            return codeX;
        }

        public String getTitle() {
            return title;
        }

        public void setCodeX(String codeX) {
            this.codeX = codeX;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
