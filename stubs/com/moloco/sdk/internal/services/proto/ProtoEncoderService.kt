// Stand-in for the Moloco SDK's protobuf encoder service (the ad SDK is not to be had here).
package com.moloco.sdk.internal.services.proto

interface ProtoEncoderService

class ProtoEncoderServiceImpl : ProtoEncoderService
