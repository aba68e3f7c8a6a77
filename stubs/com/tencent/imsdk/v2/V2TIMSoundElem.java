package com.tencent.imsdk.v2;

import com.tencent.imsdk.message.SoundElement;

/** Stand-in for the Tencent IM SDK v2 (com.tencent.imsdk.v2): a voice element. */
public class V2TIMSoundElem extends V2TIMElem {
    V2TIMSoundElem(SoundElement element) {
        super(element);
    }
}
