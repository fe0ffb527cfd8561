package com.pelmeza.housekeeper;

import androidx.databinding.e_2;

/**
 * 仅用于承载databinding注解的空类。
 */

@e_2
public class DataBindingStub {

}
