/*
 * Inherits all instance-ID handling from FirebaseInstanceIdService, adding nothing.
 */
package com.calbedor.rokuvoiceremotecontrol.screenmirroring.inapp;

import com.google.firebase.iid.FirebaseInstanceIdService;

public class InstanceIDService extends FirebaseInstanceIdService {
}
