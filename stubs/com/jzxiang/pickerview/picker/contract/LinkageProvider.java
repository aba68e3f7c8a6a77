package com.jzxiang.pickerview.picker.contract;

import java.util.List;

/** Stand-in for the jzxiang picker fork (com.jzxiang.pickerview, the project's own fork of a wheel-picker library; not served): the data of three linked wheels, each level depending on the ones before it. */
public interface LinkageProvider {
    boolean firstLevelVisible();
    boolean thirdLevelVisible();
    List<?> provideFirstData();
    List<?> linkageSecondData(int firstIndex);
    List<?> linkageThirdData(int firstIndex, int secondIndex);
    int findFirstIndex(Object firstValue);
    int findSecondIndex(int firstIndex, Object secondValue);
    int findThirdIndex(int firstIndex, int secondIndex, Object thirdValue);
}
