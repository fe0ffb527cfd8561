package com.pelmeza.housekeeper;


/**
 * 仅用于承载databinding注解的空类。
 */

public class DataBindingStub {

}
