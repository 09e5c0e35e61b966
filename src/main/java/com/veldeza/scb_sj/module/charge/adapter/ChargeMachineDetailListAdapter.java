/*
 * Binds the charge-machine detail grid, where each row has a wave animation and styling chosen by
 * position. convert caches one WaveAnimator per layout position in mAnimators, starts or cancels
 * it according to mState, then styles the card: positions where position % 3 is 2 show a visible
 * wave and a charging label, the others show a selectable card with the wave hidden. setNewData
 * empties the cache so new data gets fresh animators, and each row's click goes to
 * ChargeMachineItemClickListener with its position.
 */
package com.veldeza.scb_sj.module.charge.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veldeza.scb_sj.R;
import com.veldeza.scb_sj.widget.SquareLayout;
import com.veldeza.scb_sj.widget.WaveView;

import app.util.LogUtils;
import app.main.core.util.WaveAnimator;
import app.charge.ui.ChargeMachineItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class ChargeMachineDetailListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Indexed by layout position; gaps are filled with null until convert reaches that position.
     */
    public List<WaveAnimator> mAnimators = new ArrayList<>();

    public final int ACTIVE_STATE = 1;
    public final int IDLE_STATE = 0;
    public final int NONE_STATE = 0;
    /**
     * Read in convert: ACTIVE_STATE restarts the row's animator, any other value cancels it.
     */
    public int mState = NONE_STATE;

    public void setStateIdle() {
        mState = IDLE_STATE;
        // Rebinds every row so the new state reaches each cached animator.
        notifyDataSetChanged();
    }

    public void setStateActive() {
        mState = ACTIVE_STATE;
        notifyDataSetChanged();
    }

    /**
     * -1 means no card selected; it is compared with layout positions in convert.
     */
    public int mSelectedPosition = -1;

    public ChargeMachineDetailListAdapter(List<String> data) {
        super(R.layout.charge_item_charge_machine_detail_list, data);
    }

    @Override
    public void setNewData(List<String> data) {
        // Drops cached animators so positions in the new data get animators built on their own
        // wave views.
        mAnimators.clear();
        super.setNewData(data);
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {
        // Layout position keys the animator cache and the position % 3 styling below.
        int position = helper.getLayoutPosition();
        LogUtils.debug("当前position ===> " + position);
        View card = helper.getView(R.id.cv);
        WaveView vWave = helper.getView(R.id.v_wave);
        vWave.setWaveColors(mContext.getResources().getColor(R.color.wave_front_color),
                mContext.getResources().getColor(R.color.colorPrimary));
        TextView tvTitle = helper.getView(R.id.tv_title);
        TextView tvSubTitle = helper.getView(R.id.tv_sub_title);
        SquareLayout groupSl = helper.getView(R.id.group_sl);
        ImageView ivCheck = helper.getView(R.id.iv_check);
        WaveAnimator waveAnimator;
        // Reuses the animator cached for this position. Otherwise it creates one on this row's
        // wave view, starts it immediately and caches it at this position.
        if (position > mAnimators.size() - 1 || mAnimators.get(position) == null) {
            waveAnimator = new WaveAnimator(vWave, 0.45f, 0.45f);
            waveAnimator.start();
            // Pads with nulls so set(position) stays in range; with size 2 and position 5, nulls
            // fill indexes 2 to 5 before index 5 is replaced.
            while (mAnimators.size() <= position) {
                mAnimators.add(null);
            }
            mAnimators.set(position, waveAnimator);
        } else {
            waveAnimator = mAnimators.get(position);
        }
        if (mState != NONE_STATE) {
            if (mState == ACTIVE_STATE) {
                waveAnimator.start();
            }
        } else {
            waveAnimator.cancel();
        }

        // Position 7 gives 7 % 3 = 1, a selectable card; position 8 gives 2, a charging card.
        switch (position % 3) {
            case 0:
            case 1:
                // Selected cards get a filled blue background, white text and the check mark;
                // others get a bordered card in the primary colour.
                if (mSelectedPosition == position) {
                    card.setBackgroundResource(R.drawable.shape_round_blue_5);
                    tvTitle.setTextColor(mContext.getResources().getColor(R.color.white));
                    tvSubTitle.setTextColor(mContext.getResources().getColor(R.color.white));
                    ivCheck.setVisibility(View.VISIBLE);
                } else {
                    card.setBackgroundResource(R.drawable.shape_round_border_blue_r5);
                    tvTitle.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
                    tvSubTitle.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
                    ivCheck.setVisibility(View.GONE);
                }
                // A recycled charging card's label is cleared.
                tvSubTitle.setText("");
                // These rows always cancel and hide their wave, so only rows with position % 3
                // equal to 2 can keep animating.
                waveAnimator.cancel();
                vWave.setVisibility(View.INVISIBLE);
                break;
            case 2:
                card.setBackgroundResource(R.drawable.shape_round_border_blue_r5);
                vWave.setVisibility(View.VISIBLE);
                tvTitle.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
                // White subtitle text for the charging label drawn over the wave.
                tvSubTitle.setTextColor(mContext.getResources().getColor(R.color.white));
                tvSubTitle.setText(mContext.getResources().getString(R.string.text_charging));
                ivCheck.setVisibility(View.GONE);
                break;
        }
        // The listener receives this adapter and the row position, so it can update
        // mSelectedPosition.
        helper.itemView.setOnClickListener(new ChargeMachineItemClickListener(this, position));


    }

    /**
     * Static accessors for mSelectedPosition; the setter does not refresh rows, so a rebind is
     * needed before the change shows.
     */
    public static int getSelectedPosition(ChargeMachineDetailListAdapter adapter) {
        return adapter.mSelectedPosition;
    }

    public static void setSelectedPosition(ChargeMachineDetailListAdapter adapter, int position) {
        adapter.mSelectedPosition = position;
    }
}
