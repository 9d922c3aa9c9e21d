/*
 * Snapshot of one pointer event taken at construction: classification, button state and meta state
 * are copied from the platform MotionEvent reachable through holder, or set to 0 when there is
 * none. stateCode condenses the event's masked action and, on API 34 and later, its classification
 * into a small code. With no platform event, the code comes instead from the first item in
 * touchTargets that reports down or up. currentEvent is re-read for each value, so all of them
 * reflect whatever event holder points at during construction.
 */
package unnamed;

import android.os.Build;
import android.view.MotionEvent;

import java.util.List;

public final class MotionEventState
{

/**
 * The only mutable field; 0 means the masked action matched none of the handled cases.
 */
public int stateCode;

public final int classification;

public final int buttonState;

public final int metaState;

public final ConfigHolder holder;

public final List touchTargets;
public MotionEventState(List list, ConfigHolder configHolder)
{
    int classification;
    int metaState;
    this.touchTargets = list;
    this.holder = configHolder;
    int sDK_INT = Build.VERSION.SDK_INT;
    int i = 0;
    if (sDK_INT >= 29)
    {
        // getClassification exists only from API 29, so older releases record 0.
        MotionEvent currentEvent = currentEvent();
        if (currentEvent != null)
        {
            classification = currentEvent.getClassification();
        }
        else
        {
            classification = 0;
        }
    }
    else
    {
        classification = 0;
    }
    this.classification = classification;
    MotionEvent currentEvent2 = currentEvent();
    if (currentEvent2 != null)
    {
        metaState = currentEvent2.getButtonState();
    }
    else
    {
        metaState = 0;
    }
    this.buttonState = metaState;
    MotionEvent currentEvent3 = currentEvent();
    this.metaState = currentEvent3 == null ? 0 : currentEvent3.getMetaState();
    MotionEvent currentEvent4 = currentEvent();
    if (currentEvent4 != null)
    {
        boolean z = true;
        // z2 and z only hold on API 34 and later, for classification 3 and 5 respectively; below
        // that both stay false and each branched action takes its last branch.
        boolean z2 = Build.VERSION.SDK_INT >= 34 && currentEvent4.getClassification() == 3;
        if (Build.VERSION.SDK_INT < 34 || currentEvent4.getClassification() != 5)
        {
            z = false;
        }
        switch(currentEvent4.getActionMasked())
        {
            // Masked actions 0 and 5 share codes 1 and 10, 1 and 6 share 2 and 12, and 2 and 7
            // share 3, 8 and 11; e.g. action 5 on API 34 with classification 5 gives z true and z2
            // false, so 7, while action 2 on API 33 gives 3.
            case 0:
                if (z2)
                {
                    i = 10;
                }
                else if (z && !z)
                {
                    i = 7;
                }
                else
                {
                    i = 1;
                }
                break;
            case 1:
                if (z2)
                {
                    i = 12;
                }
                else if (z && !z)
                {
                    i = 9;
                }
                else
                {
                    i = 2;
                }
                break;
            case 2:
            case 7:
                if (z2)
                {
                    i = 11;
                }
                else if (z)
                {
                    i = 8;
                }
                else
                {
                    i = 3;
                }
                break;
            case 5:
                if (z2)
                {
                    i = 10;
                }
                else if (z)
                {
                    i = 7;
                }
                else
                {
                    i = 1;
                }
                break;
            case 6:
                if (z2)
                {
                    i = 12;
                }
                else if (z)
                {
                    i = 9;
                }
                else
                {
                    i = 2;
                }
                break;
            // Actions 8, 9 and 10 map to fixed codes without looking at the classification.
            case 8:
                i = 6;
                break;
            case 9:
                i = 4;
                break;
            case 10:
                i = 5;
                break;
            default:
                break;
        }
    }
    else
    {
        // Without a platform event, derive the state from the pointer changes.
        List list2 = this.touchTargets;
        // Items are checked in order and the first one that is down or up decides, testing down
        // before up: down gives 2, up gives 1, and an empty list or one with neither gives 3.
        int size = list2.size();
        int index = 0;
        while (true)
        {
            if (index < size)
            {
                Object item = list2.get(index);
                if (PointerUtils.isDown((ActionItem)item))
                {
                    i = 2;
                    break;
                }
                else if (PointerUtils.isUp((ActionItem)item))
                {
                    i = 1;
                    break;
                }
                else
                {
                    index++;
                }
            }
            else
            {
                i = 3;
                break;
            }
        }
    }
    this.stateCode = i;
}
/**
 * Returns null when there is no holder; otherwise the event field of the EventChannel stored as
 * holder.secondary, which may itself be null.
 */
public final MotionEvent currentEvent() {
        MotionEvent event;
        
        ConfigHolder eh = this.holder;
        event = null;
        if (eh != null)
        event = (MotionEvent) ((EventChannel)(eh.secondary)).event;
        
    return event;
}
}
