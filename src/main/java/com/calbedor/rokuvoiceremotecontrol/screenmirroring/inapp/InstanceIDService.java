package com.calbedor.rokuvoiceremotecontrol.screenmirroring.inapp;

import f.h.e.d0.j_2;

public class InstanceIDService extends j_2 {
}
