/*
 * Holds one touch pointer's id, contact area, x and y coordinates and action as a mutable value.
 * StreamSDK reads these five fields in this order when it packs touches into its direct buffer, so
 * size() has to agree with the fields written there.
 */
package com.dorvavik.cloudgame;

public class SWTouchInfo {
	private int mPointerID;
	private float mArea;
	private float mCoordinateX;
	private float mCoordinateY;
	private int mAction;

	public SWTouchInfo() {
		mPointerID = 0;
		mArea = 0;
		mCoordinateX = 0;
		mCoordinateY = 0;
	}

	public int getAction() {
		return mAction;
	}

	public float getArea() {
		return mArea;
	}

	public float getCoordinateX() {
		return mCoordinateX;
	}

	public float getCoordinateY() {
		return mCoordinateY;
	}

	public int getPointerID() {
		return mPointerID;
	}

	public void setAction(int action) {
		this.mAction = action;
	}

	public void setArea(float area) {
		mArea = area;
	}

	public void setCoordinate(float x, float y) {
		mCoordinateX = x;
		mCoordinateY = y;
	}

	public void setPointerID(int pointerID) {
		mPointerID = pointerID;
	}

	public String toString() {
		return "PointID:" + this.mPointerID + " Area:" + this.mArea + " Action:" + mAction + " Coordinate x:" + mCoordinateX + " y:" + mCoordinateY;
	}
	// 每个触点占用的字节数：5 个 4 字节字段
	public static int size() {
		// StreamSDK sizes its shared buffer as ten times this value, so at most ten touches fit in
		// one send.
		return 20;
	}
}
