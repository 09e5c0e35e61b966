/*
 * Wraps one boolean submit result set at construction. The public field and the setter still let
 * it change afterwards.
 */
package com.veldeza.scb_sj.bean.eventbus;

public class AvatarInfoEvent {

    public boolean submitSuccessed;

    public AvatarInfoEvent(boolean successed) {
        submitSuccessed = successed;
    }

    public boolean isSubmitSuccessed() {
        return submitSuccessed;
    }

    public void setSubmitSuccessed(boolean submitSuccessed) {
        this.submitSuccessed = submitSuccessed;
    }
}
