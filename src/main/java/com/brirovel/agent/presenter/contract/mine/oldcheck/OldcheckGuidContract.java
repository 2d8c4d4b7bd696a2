/*
 * Has three separate requests: a guide by id, and parameterless suggested doctor and medicine
 * lists; the View offers one setter per result type, taking OldCheckGuidBean, GuidSugDocBean and
 * GuidSugMedicineBean values.
 */
package com.brirovel.agent.presenter.contract.mine.oldcheck;

import com.brirovel.agent.entity.mine.oldcheck.GuidSugDocBean;
import com.brirovel.agent.entity.mine.oldcheck.GuidSugMedicineBean;
import com.brirovel.agent.entity.mine.oldcheck.OldCheckGuidBean;
import com.brirovel.agent.presenter.BasePresenter;
import com.brirovel.agent.presenter.BaseView;

import java.util.List;

public interface OldcheckGuidContract {
    interface Presenter extends BasePresenter {
        void getGuid(String id);

        void getSugDoc();

        void getSugMedicine();
    }

    interface View extends BaseView<Presenter> {
        void setGuid(OldCheckGuidBean data);

        void setDoc(List<GuidSugDocBean> data);
        void setMedicine(List<GuidSugMedicineBean> data);
    }
}
