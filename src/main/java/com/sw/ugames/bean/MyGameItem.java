package com.sw.ugames.bean;

public class MyGameItem {
}
