/*
 * Holds one LiveData string, set to a fixed text when the model is built.
 */
package com.developer.live.iiche_app.ui.gallery;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class GalleryViewModel extends ViewModel {

    private MutableLiveData<String> mText;

    public GalleryViewModel() {
        mText = new MutableLiveData<>();
        mText.setValue("This is gallery fragment");
    }

    /**
     * Returned as LiveData so observers can read it but cannot set it.
     */
    public LiveData<String> getText() {
        return mText;
    }
}
