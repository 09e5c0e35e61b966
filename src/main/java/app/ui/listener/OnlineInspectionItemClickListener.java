/*
 * Keeps one chosen option per answer id in the exam list: tapping an unselected option clears the
 * earlier choice with the same answer id, marks the tapped one, and stores its number in the
 * matching AnswerSubmit.
 */
package app.ui.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.SectionEntity;
import com.veldeza.scb_sj.activity.OnlineInspectionActivity;
import com.veldeza.scb_sj.bean.qualification.AnswerChooseOption;
import com.veldeza.scb_sj.bean.qualification.AnswerSubmit;
import com.veldeza.scb_sj.bean.qualification.QuestionChooseSetion;

import java.util.Iterator;

public class OnlineInspectionItemClickListener implements BaseQuickAdapter.OnItemClickListener {

  public final OnlineInspectionActivity onlineInspectionActivity;

  public OnlineInspectionItemClickListener(OnlineInspectionActivity onlineInspectionActivity) {
    this.onlineInspectionActivity = onlineInspectionActivity;
  }

  @Override
  public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    SectionEntity section = (QuestionChooseSetion) adapter.getItem(position);
    // Header rows hold no option; the tap is ignored and the list is not redrawn.
    if (section.isHeader) return;

    AnswerChooseOption option = (AnswerChooseOption) section.t;
    // Tapping an option that is already selected changes nothing; it does not toggle off.
    if (!option.isSelected()) {
      //找到olOption
      for (Iterator iterator = adapter.getData().iterator(); iterator.hasNext(); ) {
        SectionEntity qcs = (QuestionChooseSetion) iterator.next();
        if (qcs.t != null
            && ((AnswerChooseOption) qcs.t).getAnswerId().equals(option.getAnswerId())) {
          if (((AnswerChooseOption) qcs.t).isSelected()) {
            ((AnswerChooseOption) qcs.t).setSelected(false);
            // The scan stops at the first selected match; the tapped option is still unselected
            // here, so it is never the one cleared.
            break;
          }
        }
      }

      option.setSelected(true);
      // If no AnswerSubmit has this answer id, the choice shows but is not recorded.
      for (Iterator<AnswerSubmit> iterator = onlineInspectionActivity.answerSubmits.iterator(); iterator.hasNext(); ) {
        AnswerSubmit as = iterator.next();
        if (as.getAnswerId().equals(option.getAnswerId())) {
          as.setOption(option.getNumber());
          break;
        }
      }
    }
    adapter.notifyDataSetChanged();
  }
}
