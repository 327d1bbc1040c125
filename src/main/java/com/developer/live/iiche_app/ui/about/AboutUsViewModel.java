/*
 * Supplies the About Us introduction paragraph as LiveData. The text is set once in the
 * constructor and exposed read-only through getText, so observers get it at once and it never
 * changes.
 */
package com.developer.live.iiche_app.ui.about;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class AboutUsViewModel extends ViewModel {

    private MutableLiveData<String> mText;

    public AboutUsViewModel() {
        mText = new MutableLiveData<>();
        mText.setValue("Indian Institute Of Chemical Engineers is a confluence of streams of professionals from academia, research institute and industry. It provides them the appropriate forum for joint endeavours, hand-in-hand, to work for human being through application of chemical engineering and allied sciences.");
    }

    public LiveData<String> getText() {
        return mText;
    }
}
